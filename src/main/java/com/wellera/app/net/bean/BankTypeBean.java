package com.wellera.app.net.bean;

public class BankTypeBean {
    private String bankValue;

    public String getBankValue() {
        return bankValue;
    }

    /**
     * The text the bank picker shows for this option.
     */
    @Override
    public String toString() {
        return bankValue;
    }
}
