/*
 * IDs of two array resources, looked up by name through the resource system.
 */
package com.talrolia.game.BulletFly;

public final class R$array {
	public static final int UMageList=2131296256;
	public static final int UMgenderList=2131296257;
}
