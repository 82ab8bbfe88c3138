/**
 * Callbacks for a slider: start, drag with a float value, and stop.
 */
interface sliderCalls{
	public void start();
	public void drag(float value);
	public void stop();
}
