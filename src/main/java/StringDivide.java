class StringDivide {
	/**
	 * Returns at most 10 pieces, and unused slots stay null. Ten or more line breaks overflow the
	 * array.
	 */
	static String[] divide(String s) {
		int i = 0, p0 = 0;
		String[] str = new String[10];
		int p = s.indexOf("\n");
		// A line break at index 0 ends the loop.
		while (p > 0) {
			str[i] = s.substring(p0, p);
			i++;
			// skips the line break and the character after it
			s = s.substring(p + 2);
			p = s.indexOf("\n");
		}
		str[i] = s;
		return str;
	}
}
