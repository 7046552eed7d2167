package ir.telnenia.emamzaman;

public class BookmarksType {
	public int id;

	public BookmarksType(int _id) {
		id = _id;
	}

	/**
	 * 
	 * @return نمايش مقدار id
	 */
	public String toString() {
		// Appending "" turns the int into its decimal text, e.g. 7 gives "7".
		return id + "";
	}

}
