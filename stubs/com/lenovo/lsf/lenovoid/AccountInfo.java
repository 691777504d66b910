// Stand-in for the partner ID SDK (com.lenovo.lsf.lenovoid), a sign-in service that is not rebuilt (see LenovoIDApi).
package com.lenovo.lsf.lenovoid;

public class AccountInfo {
    private final String userId;
    private final String phoneNumber;

    public AccountInfo(String userId, String phoneNumber) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isBinded() {
        return phoneNumber != null && !phoneNumber.isEmpty();
    }
}
