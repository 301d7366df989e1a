// Stand-in backend (see StandInServer): balances, ledgers, bank cards, vouchers and coupons.
package standin;

class Money {

    static void register(StandInServer server) {
    }
}
