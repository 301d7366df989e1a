/*
 * Withdrawal bank card details added on top of MineBankBaseResponse's fields. A helper cuts the
 * card number down to its tail for masked display. Only the two region ids can be changed after
 * the object is built.
 */
package com.wellera.app.net.bean;

/**
 * The member's withdrawal bank card. bankProvince/bankCity are names, the *Id fields region ids.
 */
public class MineBankResponse extends MineBankBaseResponse {
    private String bank;
    private String bankAddress;
    private String bankCard;
    private String bankName;
    private String bankProvince;
    private String bankCity;
    /**
     * These are boxed Longs, so an unset province or city id reads as null rather than 0.
     */
    private Long bankProvinceId;
    private Long bankCityId;

    public String getBank() {
        return bank;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankCard() {
        return bankCard;
    }

    /**
     * The last four digits of the card number, shown after a mask.
     */
    public String getBankCardBack() {
        // A null card gives "". A card of four or fewer characters is returned whole. For example,
        // "12345678" has length 8, so substring(4) gives "5678".
        if (bankCard == null) {
            return "";
        }
        return bankCard.length() > 4 ? bankCard.substring(bankCard.length() - 4) : bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBankCity() {
        return bankCity;
    }

    public Long getBankProvinceId() {
        return bankProvinceId;
    }

    public void setBankProvinceId(Long bankProvinceId) {
        this.bankProvinceId = bankProvinceId;
    }

    public Long getBankCityId() {
        return bankCityId;
    }

    public void setBankCityId(Long bankCityId) {
        this.bankCityId = bankCityId;
    }
}
