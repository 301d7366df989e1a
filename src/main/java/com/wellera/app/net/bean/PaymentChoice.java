/*
 * Describes one selectable payment method as a bit mask of funding sources, together with a
 * display title and parallel lists of labels and prefilled values. getEnablePaymentChoice walks
 * the fixed CHOICE order and keeps only the combinations whose balance-backed sources have a
 * positive balance. The constructor that takes balances then builds the labels and the title in a
 * fixed source order. getRequestParams turns the chosen type plus the edited amounts into a map of
 * request strings, and getWalletInput and getVoucherInput read amounts back out of such a map.
 */
package com.wellera.app.net.bean;

import android.text.TextUtils;

import com.wellera.app.net.ViivaUser;
import com.wellera.app.utils.PayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentChoice {

    /**
     * Each source is its own bit, so a combined type is built with OR and tested with AND. For
     * example, WALLET | VOUCHER = 0x01 | 0x04 = 5.
     */
    public static final int WALLET = 0x01; //电子存折
    public static final int FUND = 0x02; //基金支付
    public static final int VOUCHER = 0x04; //创业基金
    public static final int HLB = 0x08; //快捷支付
    public static final int ALI = 0x10;//支付宝支付

    public static final int PAY_WALLET = WALLET;
    public static final int PAY_FUND = FUND;
    public static final int PAY_WALLET_VOUCHER = WALLET | VOUCHER;
    public static final int PAY_HLB = HLB;
    public static final int PAY_HLB_VOUCHER = HLB | VOUCHER;
    public static final int PAY_WALLET_HLB = WALLET | HLB;
    public static final int PAY_ALI = ALI;
    public static final int PAY_ALI_VOUCHER = ALI | VOUCHER;
    public static final int PAY_WALLET_ALI = WALLET | ALI;


    /**
     * Candidate order for getEnablePaymentChoice, whose result keeps this order. PAY_FUND is
     * listed but that loop never emits it.
     */
    private static final int[] CHOICE = new int[]{PAY_FUND, PAY_HLB, PAY_HLB_VOUCHER, PAY_WALLET_HLB, PAY_WALLET, PAY_WALLET_VOUCHER, PAY_ALI, PAY_ALI_VOUCHER, PAY_WALLET_ALI};

    /**
     * Holds a PAY_* code, or FUND for the fund-only constructor; getRequestParams switches on it.
     */
    private int type;
    private String title;
    /**
     * labels and values are parallel: every constructor adds exactly one value per label, so index
     * i refers to the same source in both lists.
     */
    private List<String> labels;
    private List<String> values;

    public static List<PaymentChoice> getRealMoneyPaymentChoice() {
        // Returns two entries, ALI then HLB. The title-only constructor is used, so their labels
        // and values start empty.
        List<PaymentChoice> list = new ArrayList<>();
        list.add(new PaymentChoice(PAY_ALI, "支付宝"));
        list.add(new PaymentChoice(PAY_HLB, "快捷支付"));
        return list;
    }

    /**
     * 获得可用的支付方式
     */
    public static List<PaymentChoice> getEnablePaymentChoice(BigDecimal wallet, BigDecimal fund, BigDecimal fundValue) {
        // Null balances throw at compareTo. Example: wallet 0 and fund 5 drop every choice with
        // the WALLET bit, leaving PAY_HLB, PAY_HLB_VOUCHER, PAY_ALI and PAY_ALI_VOUCHER.
        List<PaymentChoice> list = new ArrayList<>();
        // The test is strictly greater than zero, so a balance of exactly zero counts as
        // unavailable.
        boolean hasWallet = wallet.compareTo(BigDecimal.ZERO) > 0;
        boolean hasFund = fund.compareTo(BigDecimal.ZERO) > 0;
        for (int choice : CHOICE) {
            //该帐号不提供支付宝付款
            if (TextUtils.equals(ViivaUser.getInstance().getDisplayUserCode(), "0800000000")) {
                // For that one display user code, every combination containing the ALI bit is
                // skipped.
                if ((choice & ALI) > 0) {
                    continue;
                }
            }
            // A choice passes only if each balance-backed bit it carries is funded. The WALLET bit
            // needs a positive wallet, and the VOUCHER bit needs a positive fund. HLB and ALI have
            // no balance check.
            if (hasWallet || (choice & WALLET) <= 0) {
                if (hasFund || (choice & VOUCHER) <= 0) {
                    // The fund-only choice is excluded here; it is built separately by the
                    // PaymentChoice(BigDecimal) constructor.
                    if (choice != PAY_FUND) {
                        list.add(new PaymentChoice(choice, wallet, fund, fundValue));
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获得请求时需要设置的请求参数值
     */
    public Map<String, String> getRequestParams(BigDecimal totalMoney, List<String> edits) {
        // Single-source types take the whole amount from totalMoney and put "0" in the other
        // amount fields. Two-source types take their amounts from edits, read in the constructor's
        // label order (HLB, ALI, WALLET, VOUCHER). Amount strings from edits are passed through
        // unparsed.
        Map<String, String> params = new HashMap<>();
        switch (type) {
            case PAY_WALLET: {
                // 1 电子存折
                params.put("thirdPayType", "2");
                params.put("payType", "1");
                params.put("payAmt", "0");
                params.put("productType", "2");
                params.put("productAmt", "0");
                params.put("appId", null);
                params.put("notifyUrl", null);
                params.put("dzAmt", totalMoney.toPlainString());
                return params;
            }
            case PAY_WALLET_VOUCHER: {
                // 5 电子存折+创业基金
                if (edits.size() < 2) return null;
                params.put("thirdPayType", "2");
                params.put("payType", "1");
                params.put("payAmt", "0");
                params.put("productType", "2");
                params.put("productAmt", edits.get(1));
                params.put("appId", null);
                params.put("notifyUrl", null);
                // edits index 0 is the wallet amount, because WALLET is labelled before VOUCHER.
                params.put("dzAmt", edits.get(0));
                return params;
            }
            case PAY_HLB: {
                // 8 快捷支付
                params.put("thirdPayType", "1");
                params.put("payType", "1");
                params.put("payAmt", totalMoney.toPlainString());
                params.put("productType", "2");
                params.put("productAmt", "0");
                params.put("appId", null);
                params.put("notifyUrl", PayUtils.HLB_NOTIFY_URL);
                params.put("dzAmt", "0");
                return params;
            }
            case PAY_HLB_VOUCHER: {
                // 12 快捷支付+创业基金
                if (edits.size() < 2) return null;
                params.put("thirdPayType", "1");
                params.put("payType", "1");
                params.put("payAmt", edits.get(0));
                params.put("productType", "2");
                params.put("productAmt", edits.get(1));
                params.put("appId", null);
                params.put("notifyUrl", PayUtils.HLB_NOTIFY_URL);
                params.put("dzAmt", "0");
                return params;
            }
            case PAY_WALLET_HLB: {
                // 9 电子存折 + 快捷支付
                if (edits.size() < 2) return null;
                params.put("thirdPayType", "1");
                params.put("payType", "1");
                // For wallet plus HLB, the HLB label comes first, so edits index 0 is the
                // third-party amount and index 1 is the wallet amount.
                params.put("payAmt", edits.get(0));
                params.put("productType", "2");
                params.put("productAmt", "0");
                params.put("appId", null);
                params.put("notifyUrl", PayUtils.HLB_NOTIFY_URL);
                params.put("dzAmt", edits.get(1));
                return params;
            }


            case PAY_ALI: {
                // 16 支付宝
                params.put("thirdPayType", "2");
                params.put("payType", "1");
                params.put("payAmt", totalMoney.toPlainString());
                params.put("productType", "2");
                params.put("productAmt", "0");
                params.put("appId", "1");
                params.put("notifyUrl", null);
                params.put("dzAmt", "0");
                return params;

            }

            case PAY_ALI_VOUCHER: {
                //20 支付宝+创业基金
                if (edits.size() < 2) return null;
                params.put("thirdPayType", "2");
                params.put("payType", "1");
                params.put("payAmt", edits.get(0));
                params.put("productType", "2");
                params.put("productAmt", edits.get(1));
                params.put("appId", "1");
                params.put("notifyUrl", null);
                params.put("dzAmt", "0");
                return params;

            }

            case PAY_WALLET_ALI: {
                // 17 电子存折 + 支付宝
                if (edits.size() < 2) return null;
                params.put("thirdPayType", "2");
                params.put("payType", "1");
                params.put("payAmt", edits.get(0));
                params.put("productType", "2");
                params.put("productAmt", "0");
                params.put("appId", "1");
                params.put("notifyUrl", null);
                params.put("dzAmt", edits.get(1));
                return params;
            }
        }
        // Any type without a case, such as FUND or a value set through setType, yields null.
        return null;
    }

    public static BigDecimal getWalletInput(Map<String, String> params) {
        return getInput(params, "dzAmt");
    }

    public static BigDecimal getVoucherInput(Map<String, String> params) {
        return getInput(params, "productAmt");
    }

    private static BigDecimal getInput(Map<String, String> params, String key) {
        // A missing key, a null value or an empty string gives ZERO. An unparsable string is
        // printed and also gives ZERO, so bad input looks like no input. Example: "12.50" gives
        // 12.50, and "abc" gives 0.
        String value = params.get(key);
        if (!TextUtils.isEmpty(value)) try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return BigDecimal.ZERO;
    }

    /**
     * 基金支付方式
     */
    public PaymentChoice(BigDecimal fund) {
        // Builds a single fund entry with an empty prefilled value. For example, a fund of 30.5
        // gives the title 基金支付(余额30.5).
        type = FUND;
        labels = new ArrayList<>();
        values = new ArrayList<>();
        labels.add("基金支付");
        values.add("");
        title = "基金支付(余额" + fund.toPlainString() + ")";
    }

    public PaymentChoice(int type, String title) {
        // labels and values stay empty; only getRealMoneyPaymentChoice uses this constructor.
        this.type = type;
        this.title = title;
        labels = new ArrayList<>();
        values = new ArrayList<>();
    }

    public PaymentChoice(int type, BigDecimal wallet, BigDecimal fund, BigDecimal fundValue) {
        // The order of the bit checks, not the bit values, fixes the label order and the title
        // order. Only VOUCHER gets a prefilled value (fundValue); the others get "". Example: type
        // 5 gives labels [wallet balance, fund balance], values ["", fundValue] and the title
        // 电子存折+创业基金.
        this.type = type;
        labels = new ArrayList<>();
        values = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        if ((type & HLB) > 0) {
            labels.add("快捷支付");
            values.add("");
            sb.append("快捷支付");
        }
        if ((type & ALI) > 0) {
            labels.add("支付宝支付");
            values.add("");
            // The "+" is added only after an existing name, so a single source has no separator.
            if (sb.length() != 0) sb.append("+");
            sb.append("支付宝");
        }
        if ((type & WALLET) > 0) {
            labels.add("电子存折余额：" + wallet.toPlainString());
            values.add("");
            if (sb.length() != 0) sb.append("+");
            sb.append("电子存折");
        }
        if ((type & VOUCHER) > 0) {
            labels.add("创业基金余额：" + fund.toPlainString());
            values.add(fundValue.toPlainString());
            if (sb.length() != 0) sb.append("+");
            sb.append("创业基金");
        }

        // Only the pure wallet type puts its balance into the title, so a wallet of 100 gives
        // 电子存折(余额100). Combined types show balances only in their labels.
        if (type == PAY_WALLET) {
            sb.append("(余额");
            sb.append(wallet.toPlainString());
            sb.append(")");
        }

        title = sb.toString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Replaces the type only; the title, labels and values built for the old type stay as they
        // were.
        this.type = type;
    }

    public List<String> getLabels() {
        // Returns the live list, so changes the caller makes are seen by this object.
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
