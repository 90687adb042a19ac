/*
 * Empty listener that AdManager.initAds attaches to the banner view.
 */
package com.talrolia.game.BulletFly;

final class BannerAdListener implements com.google.ads.d {
}
