/*
 * Pay result callbacks; NoticeAdapter's empty bodies let a caller override just one of them.
 */
package com.norsatia.core.message;

public interface NoticeInterface {
	void sendSuccess();

	void sendCancel();

	class NoticeAdapter implements NoticeInterface {
		public void sendSuccess() {
		}

		public void sendCancel() {
		}
	}
}
