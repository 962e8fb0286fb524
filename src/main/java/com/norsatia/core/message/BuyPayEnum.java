/*
 * Fixed table of purchase items. Each constant carries a display name, an integer amount and a
 * description, and get maps an integer id to the constant at that position.
 */
package com.norsatia.core.message;

public enum BuyPayEnum {
	P0("Power pack", 2900, "get the power pack"),
	P1("Timed box", 2000, "get the timed box"),
	P2("Hero pack", 1000, "get the hero pack"),
	P3("Starter box", 10, "get the starter box"),
	P4("Gold", 800, "get 16000 gold"),
	P5("Summon role 2", 1000, "unlock role 2"),
	P6("Summon role 3", 2000, "unlock role 3"),
	P7("Summon role 4", 2900, "unlock role 4"),
	P8("Crystal box", 2000, "get the crystal box"),
	P9("Gold box", 2900, "get the gold box"),
	P10("Gold", 2000, "get 60000 gold"),
	P11("Gold", 600, "get 15000 gold"),
	P12("Diamond box", 2000, "get the diamond box"),
	P13("Diamonds", 600, "get 120 diamonds"),
	P14("Gold", 1000, "get 30000 gold"),
	P15("Starter pack", 1400, "get the starter pack"),
	P16("Elite pack", 2100, "get the elite pack"),
	P17("War pack", 2800, "get the war pack"),
	P18("Diamonds", 800, "get 160 diamonds"),
	P19("Gold and diamonds", 1500, "get 30000 gold and 150 diamonds");

	private final String payName;
	private final int rmb;
	private final String info;

	BuyPayEnum(String payName, int rmb, String info) {
		this.payName = payName;
		this.rmb = rmb;
		this.info = info;
	}

	public static BuyPayEnum get(int payId) {
		// The id is the constant's position, so reordering or inserting constants changes every
		// id. An id outside 0..19 throws ArrayIndexOutOfBoundsException.
		return values()[payId];
	}

	public String getPayName() {
		return payName;
	}

	public int getRmb() {
		return rmb;
	}

	public String getInfo() {
		return info;
	}
}
