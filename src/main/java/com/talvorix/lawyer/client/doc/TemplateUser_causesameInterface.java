/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.talvorix.lawyer.client.doc;

public interface TemplateUser_causesameInterface {
}
