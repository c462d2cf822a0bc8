/*
 * Pairs a report with a session id and a report file as one immutable value, rejecting a null
 * session id or file. Equality, hashing and the text form all use the same three fields.
 */
package com.walletconnect;

import java.io.File;

public final class ReportWithSessionId
{
    public final Report report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(final ReportData report, final String sessionId, final File reportFile)
    {
        this.report = report;
        // The session id is checked before the file, so when both are null the exception names
        // sessionId.
        if (sessionId != null) {
            this.sessionId = sessionId;
            if (reportFile != null) {
                this.reportFile = reportFile;
                return;
            }
            throw new NullPointerException("Null reportFile");
        }
        throw new NullPointerException("Null sessionId");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportWithSessionId) {
            final ReportWithSessionId crashlyticsReportWithSessionId = (ReportWithSessionId)o;
            if (!this.report.equals(crashlyticsReportWithSessionId.report) || !this.sessionId.equals(crashlyticsReportWithSessionId.sessionId) || !this.reportFile.equals(crashlyticsReportWithSessionId.reportFile)) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same multiplier used to mix in each later field, and overflow
        // wraps silently; equal objects always hash alike because equals compares exactly these
        // three fields.
        return ((this.report.hashCode() ^ 0xF4243) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        // Prints each field through its own toString inside braces, so a null report appears as
        // null.
        final StringBuilder sb = new StringBuilder();
        sb.append("CrashlyticsReportWithSessionId{report=");
        sb.append(this.report);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", reportFile=");
        sb.append(this.reportFile);
        sb.append("}");
        return sb.toString();
    }
}
