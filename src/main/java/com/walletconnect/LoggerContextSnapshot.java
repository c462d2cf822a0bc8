/*
 * Serializable value snapshot of a logger context taken from a LoggerContextBuilder: its name,
 * properties and birth time, with equality and hashing over all three.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class LoggerContextSnapshot implements Serializable {
    public final long birthTime;
    public final String name;
    public final HashMap propertyMap;

    public LoggerContextSnapshot(LoggerContextBuilder loggerContextVoBuilder) {
        this.name = loggerContextVoBuilder.name;
        // Copies the builder's map, so later changes to the builder's map don't reach this
        // snapshot.
        this.propertyMap = new HashMap(loggerContextVoBuilder.propertyMap);
        this.birthTime = loggerContextVoBuilder.birthTime;
    }

    @Override
    public boolean equals( final Object o) {
        // Null-safe comparison of the same three fields that hashCode mixes.
        return this == o || (o instanceof LoggerContextSnapshot && this.birthTime == ((LoggerContextSnapshot) o).birthTime && ((this.name == null) ? (((LoggerContextSnapshot) o).name == null) : this.name.equals(((LoggerContextSnapshot) o).name)) && ((this.propertyMap == null) ? (((LoggerContextSnapshot) o).propertyMap == null) : this.propertyMap.equals(((LoggerContextSnapshot) o).propertyMap)));
    }

    @Override
    public int hashCode() {
        final int hashCode = (this.name != null) ? this.name.hashCode() : 0;
        final Map propertyMap = this.propertyMap;
        // Uses a 31-multiplier mix. For example, a null name, an empty map and birthTime 5 give
        // (0*31+0)*31+5 = 5.
        final int n = (hashCode * 31 + ((propertyMap != null) ? propertyMap.hashCode() : 0)) * 31;
        final long birthTime = this.birthTime;
        return n + (int)(birthTime ^ birthTime >>> 32);
    }

    @Override
    public String toString() {
        // The label reads LoggerContextVO, not the class name.
        return "LoggerContextVO{name='" + this.name + '\'' + ", propertyMap=" + this.propertyMap + ", birthTime=" + this.birthTime + '}';
    }
}
