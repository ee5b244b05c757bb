/*
 * Callback that stores a CollectionInfo built from its row and column indexes on the receiver
 * under the COLLECTION_INFO key.
 */
package unnamed;

public final class RowColumnLambda implements Mapper2 {
   public final int rowIndex;
   public final int columnIndex;

   public RowColumnLambda(int rowIndex, int columnIndex) {
      this.rowIndex = rowIndex;
      this.columnIndex = columnIndex;
   }

   @Override
   public final Object map(Object value) {
      Receiver receiver = (Receiver)value;
      // getClass null-checks the receiver before it is written to.
      receiver.getClass();
      CollectionInfo info = new CollectionInfo(this.rowIndex, this.columnIndex);
      Type[] properties = ActionDispatcher.properties;
      Target key = Constants.COLLECTION_INFO;
      Type property = ActionDispatcher.properties[24];
      key.getClass();
      // The receiver is written under the key only after getClass has null-checked it.
      receiver.set(key, info);
      return UnitSingleton.INSTANCE;
   }
}
