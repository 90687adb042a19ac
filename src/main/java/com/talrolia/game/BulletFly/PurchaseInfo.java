/*
 * Plain mutable record of one purchase. GameMessageHandler uses type to pick the event and reads
 * count and cost for the text.
 */
package com.talrolia.game.BulletFly;

final public class PurchaseInfo {
	public int level;
	public float count;
	public int type;
	public int quantity;
	public int bonus;
	public int cost;
}
