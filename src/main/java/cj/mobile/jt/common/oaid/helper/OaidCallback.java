package cj.mobile.jt.common.oaid.helper;

/**
 * Receives the result of an OAID request (see OaidResultHandler).
 */
public interface OaidCallback {
}
