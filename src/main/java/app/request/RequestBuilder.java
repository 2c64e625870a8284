/*
 * Declares a generic subtype of AdsPlayer that adds no members.
 */
package app.request;

public final class RequestBuilder<TranscodeType> extends AdsPlayer<RequestBuilder<TranscodeType>, TranscodeType> {
}
