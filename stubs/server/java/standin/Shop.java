// Stand-in backend (see StandInServer): products, categories, announcements and carts.
package standin;

class Shop {

    static void register(StandInServer server) {
    }
}
