/* Stand-in backend (see StandInServer): every area's calls, registered at start. */
package server;

final class Endpoints {
    static void registerAll(Routes r) {
        Core.register(r);
        ShopSetup.register(r);
        Account.register(r);
        MerchantHome.register(r);
        MerchantTools.register(r);
        ConsumerShops.register(r);
        ShopMall.register(r);
        Finance.register(r);
        Friends.register(r);
        Apartments.register(r);
        Rebates.register(r);
        Wallet.register(r);
        Salesman.register(r);
        PowerBank.register(r);
        GroupBuy.register(r);
        ConsumerOrders.register(r);
        Addresses.register(r);
        PayMall.register(r);
        Web.register(r);
    }
}
