/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.talvorix.lawyer.client.law;

public interface DefaultDoc_prompt_sameInterface {
}
