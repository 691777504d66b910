// Stand-in for the Lenovo ID SDK (com.lenovo.lsf.lenovoid): no Lenovo account service is reachable here,
// so no Lenovo account is ever signed in and a sign-in request fails; the app's own login runs instead.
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
