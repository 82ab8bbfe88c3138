/**
 * Holds a pair of double coordinates, set by the constructor and mutable afterwards.
 */
class mathVector {
	double x,y;
	mathVector(double X, double Y){
		x = X; y = Y;
	}
}
