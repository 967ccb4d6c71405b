package unnamed;

import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;

import java.util.List;

/**
 * The DAO of the family_pile_orders table, as FamilyPileOrderDaoImpl implements it (the Room
 * annotation processor does not run here, so the implementation is the hand-kept one).
 * insert keeps the table at 200 rows (FamilyPileOrderDaoDefaults.insert).
 */
public interface FamilyPileOrderDao {
    List<FamilyPileOrders> getAll();

    /** An empty string switches its filter off. */
    List<FamilyPileOrders> queryByConditions(String pileCode, String state, String startTime, String endTime);

    void insert(FamilyPileOrders order);

    int update(FamilyPileOrders order);

    List<String> getPileCodes();

    int count();

    FamilyPileOrders getByChargeOrderNo(String chargeOrderNo);

    int delete(FamilyPileOrders order);

    List<String> getPileNames();

    long insertAndReturnId(FamilyPileOrders order);

    List<FamilyPileOrders> getByUploadStatus(String uploadStatus);

    List<FamilyPileOrders> getFirstByPileCode(String pileCode);
}
