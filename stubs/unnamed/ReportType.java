// Stand-in for the ad SDK's report types.
package unnamed;

enum ReportType {
    SIGNATURE_MISMATCH
}
