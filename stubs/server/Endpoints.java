/* Stand-in backend (see StandInServer): every area's calls, registered at start. */
package server;

final class Endpoints {
    static void registerAll(Routes r) {
        Core.register(r);
        GroupBuy.register(r);
        ConsumerOrders.register(r);
        Addresses.register(r);
    }
}
