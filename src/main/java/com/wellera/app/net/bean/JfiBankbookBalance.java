/*
 * Holds a user's bankbook balance as received text and formats it for display with exactly two
 * decimals.
 */
package com.wellera.app.net.bean;

import android.text.TextUtils;

import java.math.BigDecimal;

public class JfiBankbookBalance {

    private String userCode;
    private String balance;
    private String lastJournalId;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * A null or empty balance gives 0.00. Otherwise the value is rounded half up to two places, so
     * 12.345 becomes 12.35 and 7 becomes 7.00. Text that is not a decimal number makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    public String getBalanceString() {
        if (TextUtils.isEmpty(balance)) {
            return "0.00";
        }

        BigDecimal bigDecimal = new BigDecimal(balance);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLastJournalId() {
        return lastJournalId;
    }

    public void setLastJournalId(String lastJournalId) {
        this.lastJournalId = lastJournalId;
    }
}
