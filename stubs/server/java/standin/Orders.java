// Stand-in backend (see StandInServer): addresses, orders, payment and delivery.
package standin;

class Orders {

    static void register(StandInServer server) {
    }
}
