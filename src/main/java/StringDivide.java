class StringDivide {
	/**
	 * Returns the pieces in an array of length+1 slots, and unused slots stay null.
	 */
	static String[] divide(String s) {
		int i = 0;
		String[] str = new String[s.length() + 1];
		int p = s.indexOf("\n");
		while (p >= 0) {
			str[i] = s.substring(0, p);
			i++;
			// skips the line break and the character after it (none after a final line break)
			s = s.substring(Math.min(p + 2, s.length()));
			p = s.indexOf("\n");
		}
		str[i] = s;
		return str;
	}
}
