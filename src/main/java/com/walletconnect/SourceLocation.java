package com.walletconnect;

/**
 * Integer pair with a kind tag; the kind only chooses how toString renders it.
 */
public final class SourceLocation {
    public int column;
    public int kind;
    public int line;

    public SourceLocation(int i, int i2, int i3) {
        this.kind = i3;
        // First constructor argument goes to line, second to column, third to kind.
        this.line = i;
        this.column = i2;
    }

    public SourceLocation() {
        this.kind = 0;
    }

    public final int getLine() {
        switch (this.kind) {
            case 5:
                return this.line;
            default:
                return this.line;
        }
    }

    public final Point2D position() {
        return new Point2D(this.line, this.column);
    }

    @Override
    public final String toString() {
        // Kind 1 gives "Location(line = L, column = " plus a call closing with ')'; kind 4 gives
        // "<L " closing with '>'; any other kind uses Object's default.
        int i = this.kind;
        int i2 = this.line;
        int i3 = this.column;
        switch (i) {
            case 1:
                StringBuilder sb = new StringBuilder("Location(line = ");
                sb.append(i2);
                sb.append(", column = ");
                return CacheKeyBuilder.appendAndClose(sb, i3, ')');
            case 4:
                StringBuilder sb2 = new StringBuilder("<");
                sb2.append(i2);
                sb2.append(' ');
                return CacheKeyBuilder.appendAndClose(sb2, i3, '>');
            default:
                return super.toString();
        }
    }

    public SourceLocation(int i, int i2) {
        // The two-argument form always uses kind 5.
        this(i, i2, 5);
    }
}
