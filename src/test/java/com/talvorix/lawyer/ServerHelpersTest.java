/*
 * Runs against the stub TestServer, which is started once for the class. It checks the client
 * helpers that read quote tables, daily reminders, shop documents, court documents and drive
 * users, and it checks Hessian round trips of the data carriers. Several tests set the logged-in
 * user through CommonInstance.setUserUUID, which is shared static state, so each expected result
 * depends on which user id is current. That id is reset to null after all tests.
 */
package com.talvorix.lawyer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.TestServer;

/** The helpers that read from the server, and the objects that cross Hessian. */
class ServerHelpersTest {

	@BeforeAll
	static void server() throws Exception {
		TestServer.start();
	}

	@AfterAll
	static void logout() {
		CommonInstance.setUserUUID(null);
	}

	@Test
	void calculatorInputsFromTheQuoteTables() {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("salary", "8000");
		param.put("age", "35");
		param.put("province", "浙江省");
		param.put("wage_year", "2025");
		// "q-self-money" gives null even with all four inputs set. Salary and age come straight
		// back from the map. The average wage is found for the province and year 2025, and
		// changing the year to 2023 gives null.
		assertNull(Common.getObQuote("q-self-money", param));
		assertEquals("8000", Common.getObQuote("q-salary", param));
		assertEquals("35", Common.getObQuote("q-age", param));
		assertEquals("6120", Common.getObQuote("q-avgwage", param));
		param.put("wage_year", "2023");
		assertNull(Common.getObQuote("q-avgwage", param));
		// getValuetype returns the quote's type row. An unknown key yields an empty map, not null.
		assertEquals("货币", Common.getValuetype("q-avgwage").get("name"));
		assertTrue(Common.getValuetype("no-such-quote").isEmpty());
	}

	@Test
	void reminderPollPrintsTheOpenDailyReminders() throws Exception {
		CommonInstance.setUserUUID("user-7");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The task runs at once with a one-minute period, so only its first run falls inside the
		// wait. The loop polls up to 50 × 100 ms for any output, then waits 200 ms more so that
		// all of that run's lines are captured.
		Timer timer = new Timer();
		try {
			timer.schedule(new EveryDayTimerTask(), 0, 60000);
			for (int i = 0; i < 50 && out.size() == 0; i++) {
				Thread.sleep(100);
			}
			Thread.sleep(200);
		} finally {
			timer.cancel();
			// System.out is put back in finally so later tests print to the console again.
			System.setOut(stdout);
		}
		// CR characters are removed so the expected text matches whatever the platform's line
		// separator is.
		assertEquals("每日晨会\n整理案卷\n", out.toString("UTF-8").replace("\r", ""));
	}

	@Test
	void shopItemsCarryTheServersDataAndLabels() {
		CommonInstance.setUserUUID("user-7");
		ShopDocInfo free = ShopDocInfo.getInstance("sd-free");
		// Joining the fields with "|" lets one assertion cover the name, price label, single-sale
		// label, page count and icon width.
		assertEquals("劳动合同范本|免费|单卖|6|8", free.getName() + "|" + free.getPriceDescription() + "|" + free.getIs_SellString()
				+ "|" + free.getPage() + "|" + free.getImageIcon().getIconWidth());
		ShopDocInfo noSell = ShopDocInfo.getInstance("sd-nosell");
		assertEquals("不单卖|不单卖|李律师", noSell.getPriceDescription() + "|" + noSell.getIs_SellString() + "|" + noSell.getAuthor_name());
		assertEquals("5星币/100积分", ShopDocInfo.getInstance("sd-priced").getPriceDescription());
		// not on the shelf: only the author's own query finds it
		assertNull(ShopDocInfo.getInstance("sd-unset"));
		ShopDocInfo unset = ShopDocInfo.getMyInstance("sd-unset");
		// The instance label and the static label read the same docMap, yet they are expected to
		// give different texts for an item with no price set.
		assertEquals("价格没有设置无法上架|未设置单卖无法单份上架", unset.getIs_SellString() + "|" + ShopDocInfo.getIs_SellString(unset.docMap));
		assertEquals("借款合同", unset.getUpdate().getName());
		// Once another user is current, getUpdate on the same item is expected to return null.
		CommonInstance.setUserUUID("user-8");
		assertNull(unset.getUpdate());
		// a contract listing in hand gives the same labels, by the coin price alone
		ContractListInfo contract = new ContractListInfo();
		// Assigning another item's docMap is enough for the labels checked here. The priced item
		// shows only its coin price, without the points part that the shop label adds.
		contract.docMap = ShopDocInfo.getInstance("sd-priced").docMap;
		assertEquals("5星币|单卖", contract.getPriceDescription() + "|" + contract.getIs_SellString());
		contract.docMap = unset.docMap;
		assertEquals("不单卖|价格没有设置无法上架|未设置单卖无法单份上架", contract.getPriceDescription() + "|" + contract.getIs_SellString() + "|" + ContractListInfo.getIs_SellString(unset.docMap));
		contract.docMap = free.docMap;
		assertEquals("免费|8", contract.getPriceDescription() + "|" + contract.getImageIcon().getIconHeight());
	}

	@Test
	void openingTheDriveRecordsItsUser() {
		CommonInstance.setUserUUID("user-7");
		assertTrue(Constants.getDriveInterface() != null);
		// After opening the drive, the stub database's drive_user table is expected to hold the
		// current user id in its first row.
		assertEquals("user-7", stubs.Db.last.query("SELECT all_user_id FROM drive_user").get(0).get("all_user_id"));
	}

	@Test
	void courtInfoDocuments() {
		CommonInstance.setUserUUID("user-7");
		// cid-1 is found by its owner user-7, with its two attachments in order. The on-shelf
		// query finds cid-2 but gives an empty map for cid-1. For user-8 the owner query of cid-1
		// is also empty.
		CourtInfoDoc own = CourtInfoDoc.getCourtInfoDoc("cid-1");
		assertEquals("立案须知", own.getCourtDocMap().get("name"));
		assertEquals(Arrays.asList("立案材料清单.doc", "诉讼费标准.pdf"), Arrays.asList(own.getCourtDocAttachList().get(0).get("name"), own.getCourtDocAttachList().get(1).get("name")));
		assertEquals("开庭注意事项", CourtInfoDoc.getCourtInfoDocByFileId("file-102").getCourtDocMap().get("name"));
		assertEquals("长沙市岳麓区人民法院", CourtInfoDoc.getOnShelfCourtInfoDoc("cid-2").getCourtDocMap().get("court"));
		assertTrue(CourtInfoDoc.getOnShelfCourtInfoDoc("cid-1").getCourtDocMap().isEmpty());
		CommonInstance.setUserUUID("user-8");
		assertTrue(CourtInfoDoc.getCourtInfoDoc("cid-1").getCourtDocMap().isEmpty());
	}

	@Test
	void dataCarriersCrossHessianIntact() throws Exception {
		CaseHandleData row = new CaseHandleData();
		row.setName("张三诉李四劳动争议");
		row.setSystem(true);
		HashMap<String, String> party = new HashMap<String, String>();
		party.put("name", "张三");
		row.setIndiList(new ArrayList<HashMap<String, String>>(Arrays.asList(party)));
		ListCaseHandleDataForPage page = new ListCaseHandleDataForPage();
		page.setCaseHandleDataList(new ArrayList<CaseHandleData>(Arrays.asList(row)));
		page.setTotalSize(41);
		Contacts_unit unit = new Contacts_unit();
		unit.setId("unit-1");
		unit.setPhone(new String[][] { { "办公室", "0571-1234567" } });
		ListForContacts_unit units = new ListForContacts_unit();
		units.Lc = new ArrayList<Contacts_unit>(Arrays.asList(unit));
		units.totalsize = 1;
		Contacts_indi indi = new Contacts_indi();
		indi.id = "indi-1";
		indi.name = "李四";
		ListForContacts_indi indis = new ListForContacts_indi();
		indis.Lc = new ArrayList<Contacts_indi>(Arrays.asList(indi));

		ListCaseHandleDataForPage page2 = (ListCaseHandleDataForPage) roundTrip(page);
		// totalSize 41 is expected to come back as 3 pages after the round trip.
		assertEquals(3, page2.getTotalPage());
		CaseHandleData row2 = page2.getCaseHandleDataList().get(0);
		// The status field was never set, and it is expected to read as an empty string after
		// transfer. The boolean flag and the nested party map keep their values.
		assertEquals("张三诉李四劳动争议|true|张三|", row2.getName() + "|" + row2.isSystem() + "|" + row2.getIndiList().get(0).get("name") + "|" + row2.getStatus());
		Contacts_unit unit2 = ((ListForContacts_unit) roundTrip(units)).Lc.get(0);
		// equals must hold across the copy, and the two-dimensional phone array must keep its
		// cells.
		assertEquals(unit, unit2);
		assertEquals("0571-1234567", unit2.getPhone()[0][1]);
		ListForContacts_indi indis2 = (ListForContacts_indi) roundTrip(indis);
		assertEquals("李四", indis2.Lc.get(0).name);
		assertEquals(indi, indis2.Lc.get(0));
	}

	/**
	 * Writes one object with Hessian2Output into memory and reads a new object back, so the
	 * assertions see only what survives serialization.
	 */
	static Object roundTrip(Object o) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Hessian2Output out = new Hessian2Output(bytes);
		out.writeObject(o);
		// close flushes the output's buffered bytes; without it the input stream could end early.
		out.close();
		return new Hessian2Input(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}
}
