package cj.mobile.jt.common.oaid.interfaces;

/**
 * Transaction codes of the openid service.
 */
public final class HeytapOpenIdStub {

    /** getSerID */
    public static final int code = 1;

    private HeytapOpenIdStub() {
    }
}
