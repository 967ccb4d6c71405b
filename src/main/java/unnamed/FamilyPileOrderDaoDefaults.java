package unnamed;

import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;

import java.util.List;

/** The body of FamilyPileOrderDao.insert, run by FamilyPileOrderDaoImpl inside its transaction. */
public final class FamilyPileOrderDaoDefaults {
    /** At most this many orders are kept; when an insert at the cap adds a row, the first row getAll returned before it is deleted. */
    public static final int MAX_ORDERS = 200;

    private FamilyPileOrderDaoDefaults() {
    }

    public static void insert(FamilyPileOrderDao dao, FamilyPileOrders order) {
        int count = dao.count();
        List<FamilyPileOrders> all = count >= MAX_ORDERS ? dao.getAll() : null;
        dao.insertAndReturnId(order);
        if (all != null && all.size() >= MAX_ORDERS && dao.count() > count) {
            dao.delete(all.get(0));
        }
    }
}
