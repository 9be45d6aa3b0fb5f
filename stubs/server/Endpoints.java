/* Stand-in backend (see StandInServer): every area's calls, registered at start. */
package server;

final class Endpoints {
    static void registerAll(Routes r) {
        Core.register(r);
        Account.register(r);
        MerchantHome.register(r);
        MerchantTools.register(r);
        PowerBank.register(r);
    }
}
