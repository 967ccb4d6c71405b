package unnamed;

import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;

import java.util.List;

/** The body of FamilyPileOrderDao.insert, run by FamilyPileOrderDaoImpl inside its transaction. */
public final class FamilyPileOrderDaoDefaults {
    /** At most this many orders are kept; at the cap the first row getAll returns is deleted. */
    public static final int MAX_ORDERS = 200;

    private FamilyPileOrderDaoDefaults() {
    }

    public static void insert(FamilyPileOrderDao dao, FamilyPileOrders order) {
        if (dao.count() >= MAX_ORDERS) {
            List<FamilyPileOrders> all = dao.getAll();
            if (all.size() >= MAX_ORDERS) {
                dao.delete(all.get(0));
            }
        }
        dao.insertAndReturnId(order);
    }
}
