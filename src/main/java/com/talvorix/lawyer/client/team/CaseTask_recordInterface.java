/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.talvorix.lawyer.client.team;

public interface CaseTask_recordInterface {
}
