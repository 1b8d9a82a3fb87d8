// Stand-in for the ad SDK's error report detail.
package unnamed;

class ErrorDetail {
}
