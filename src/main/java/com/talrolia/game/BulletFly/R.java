package com.talrolia.game.BulletFly;

public final class R {
}
