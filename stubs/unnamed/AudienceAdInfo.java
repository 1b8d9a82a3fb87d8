// Stand-in for the ad SDK's description of the ad a container shows.
package unnamed;

class AudienceAdInfo {
}
