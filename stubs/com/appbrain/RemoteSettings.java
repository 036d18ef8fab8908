package com.appbrain;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the settings the SDK fetches from its server; none are fetched here.
 */
public class RemoteSettings {
}
