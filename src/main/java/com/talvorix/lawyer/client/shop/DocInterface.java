/*
 * Declares two ShopDocInfo lookups, each keyed by a document id.
 */
package com.talvorix.lawyer.client.shop;

import com.talvorix.lawyer.ShopDocInfo;

public interface DocInterface {
	public ShopDocInfo getShoppDocInfo(String docId);
	public ShopDocInfo getMyShoppDocInfo(String docId);
}
