package room;

/** Same Room database base as A0.x_2 (HipDatabase extends it through storage.RoomDatabaseHandle). */
public abstract class RoomDatabaseHandle extends A0.x_2 {
}
