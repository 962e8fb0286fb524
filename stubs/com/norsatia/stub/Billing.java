package com.norsatia.stub;

import com.norsatia.core.message.NoticeInterface;

/** Stands for the carrier's pay SDK: every request answers unpaid, unless test code sets paid. */
public class Billing {
	public static boolean paid;
	public static int requests;

	public static void pay(int payId, NoticeInterface notice) {
		requests++;
		System.out.println("Billing stand-in: pay id " + payId + (paid ? " paid" : " unpaid"));
		if (paid) {
			notice.sendSuccess();
		} else {
			notice.sendCancel();
		}
	}
}
