package cmn;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): a listener that the SDK tells of its screens.
 */
public interface j {
}
