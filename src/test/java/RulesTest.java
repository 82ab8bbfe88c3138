/*
 * Checks without windows the rules the matrix jobs use: myCalc evaluating formula strings and
 * raising a distinct exception per mistake, number rounding and complex formatting, line
 * splitting, eigenvector counts by matrix shape, and reduction of integer vectors.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The rules the matrix jobs rest on. */
public class RulesTest {
	@Test
	public void calcReadsFormulasAndRejectsMistakes() throws Exception {
		myCalc calc = new myCalc();
		// Capitalised Cos and Sin take degrees (Cos(60) = 0.5), while lowercase sin takes radians
		// (sin(pi/6) = 0.5).
		assertEquals(0.5, calc.calculate("Cos(60)"), 1e-12);
		assertEquals(-1, calc.calculate("-Sin(90)"), 1e-12);
		assertEquals(0.5, calc.calculate("sin(pi/6)"), 1e-12);
		assertEquals(2.0 / 3, calc.calculate("2/3"), 1e-12);
		assertEquals(0.25, calc.calculate("sin(pi/6)^2"), 1e-12);
		assertEquals(4, calc.calculate("2^sqrt(4)"), 1e-12);
		assertEquals(Math.PI / 4, calc.calculate("atan2(1,1)"), 1e-12);
		// A minus right after an operator is a sign: 2*-3 = -6 and 2^-1 = 0.5.
		assertEquals(-6, calc.calculate("2*-3"), 1e-12);
		assertEquals(0.5, calc.calculate("2^-1"), 1e-12);
		// Names and values are parallel arrays: x bound to 2 gives 2 + 1 = 3.
		assertEquals(3, calc.calculate("x + 1", new String[] { "x" }, new double[] { 2 }), 1e-12);
		// Each bad input is paired with the exact exception class it must raise; an empty formula
		// raises NullDataException.
		Object[][] bad = { { "2x", NoAsteriskException.class }, { "(1", BracketUnclosedException.class },
				{ "{1}", BraceUsedException.class }, { "", NullDataException.class } };
		for (Object[] b : bad) {
			try {
				calc.calculate((String) b[0]);
				fail((String) b[0]);
			} catch (myCalcException e) {
				assertEquals(b[1], e.getClass());
			}
		}
	}

	@Test
	public void numbersAndTextsKeepTheirParts() {
		// Round must keep the .5 of an eight-digit value.
		assertEquals(12345678.5, MyMath.round(12345678.5), 0);
		assertEquals("1.23456789012E-5i", MyMath.toComplexNumber(0, 1.2345678901234567E-5));
		// A trailing newline yields an empty last part.
		assertArrayEquals(new String[] { "a", "" }, MyTools.divideString("a\n"));
	}

	@Test
	public void eigenVectorsByRank() {
		// Eigenvalues 3 and 1, with eigenvectors along (1, 1) and (1, -1).
		myEigenVectors two = new myEigenVectors(2, 1, 1, 2);
		assertEquals(2, two.rank);
		assertEquals(3, two.igenvalue1, 1e-12);
		assertEquals(1, two.igenvalue2, 1e-12);
		assertEquals(two.vector1[0], two.vector1[1], 1e-12);
		assertEquals(two.vector2[0], -two.vector2[1], 1e-12);
		myEigenVectors scalar = new myEigenVectors(2, 0, 0, 2);
		assertEquals(2, scalar.rank);
		assertArrayEquals(new double[] { 0, 1 }, scalar.vector2, 0);
		// A shear has the single eigen direction (1, 0), so rank is 1.
		myEigenVectors one = new myEigenVectors(1, 1, 0, 1);
		assertEquals(1, one.rank);
		assertArrayEquals(new double[] { 1, 0 }, one.vector1, 0);
		// A quarter turn has no real eigenvector, so rank is 0.
		myEigenVectors none = new myEigenVectors(0, -1, 1, 0);
		assertEquals(0, none.rank);
		assertArrayEquals(new double[] { 0, 1 }, none.cEigenValue, 1e-12);
	}

	@Test
	public void vectorReduction() {
		// Divides by the common factor and makes the first nonzero entry positive: (-2, 4) becomes
		// (1, -2), (0, -3) becomes (0, 1), and the zero vector stays zero.
		assertArrayEquals(new int[] { 1, -2 }, MyMath.ベクトル約分(-2, 4));
		assertArrayEquals(new int[] { 2, 3 }, MyMath.ベクトル約分(6, 9));
		assertArrayEquals(new int[] { 0, 1 }, MyMath.ベクトル約分(0, -3));
		assertArrayEquals(new int[] { 0, 0 }, MyMath.ベクトル約分(0, 0));
	}
}
