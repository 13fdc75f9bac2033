package app.support;

public interface ItemProvider extends ValueSupplier {
  /**
   * Exposes the items as an ItemList on top of ValueSupplier's contract.
   */
  ItemList getItems();
}
