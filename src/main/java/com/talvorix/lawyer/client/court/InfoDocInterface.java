/*
 * Three CourtInfoDoc lookups: by document id or file id plus user id, or by id alone.
 */
package com.talvorix.lawyer.client.court;

import com.talvorix.lawyer.CourtInfoDoc;

public interface InfoDocInterface {
	public CourtInfoDoc getCourtInfoDoc(String infoDocId, String userId);
	public CourtInfoDoc getCourtInfoDocByFileId(String fileId, String userId);
	public CourtInfoDoc getOnShelfCourtInfoDoc(String infoDocId);
}
