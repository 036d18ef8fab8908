/*
 * Serves as a one-row, six-dot board for a swipe-to-start screen; the view reads dots and links
 * through the DotsModel methods, most of which are empty or return fixed values. While no swipe is
 * under way, isDotSelected lights the dots one by one on a repeating clock. Touches build
 * progress, and each release reports 6 or 0 to the GameProgress. onRenderred invalidates the
 * attached view after every render, so attachView must come first and the demo keeps redrawing.
 */
package com.britevo.dotshero;

public class StartSwipeModelController implements DotsModel, InputListener, RenderListener
{
	static final int ANIMATION_LENGTH = 3000;
	/**
	 * 100 ms per dot, so the six dots light in 600 ms of each 3000 ms cycle.
	 */
	static final int SINGLE_DOT_ANIMATION_LENGTH = ANIMATION_LENGTH / 30;
	
	private GameView view;
	
	private int progress = 0;
	private boolean animatedSwipe = true;
	private long animationStarted = 0;
	private GameProgress swipeProgress;
	
	public StartSwipeModelController(GameProgress swipeProgress)
	{
		this.swipeProgress = swipeProgress;
	}
	
	public void attachView( GameView view )
	{
		this.view = view;
	}

	@Override
	public void selectDot( int x, int y )
	{

	}

	@Override
	public void setActiveDot( int x, int y )
	{

	}

	@Override
	public int numberOfCols()
	{
		return 6;
	}

	@Override
	public int numberOfRows()
	{
		return 1;
	}

	@Override
	public boolean isDotSelected( int x, int y )
	{
		if (progress == 0)
		{
			if (animatedSwipe)
			{
				if (animationStarted == 0)
					animationStarted = System.currentTimeMillis() - ANIMATION_LENGTH + 400;

				long t = ( System.currentTimeMillis() - animationStarted ) % ANIMATION_LENGTH;
				if ( t < SINGLE_DOT_ANIMATION_LENGTH * 6 )
				{
					// E.g. t = 250 lights dot 2; only the column matters in the single row.
					long dotSelected = ( t / SINGLE_DOT_ANIMATION_LENGTH );
					return x == dotSelected;
				}
			}
			
			return false;
		}
		else
		{
			// During a swipe every dot left of progress is selected, e.g. progress 3 selects dots
			// 0 to 2.
			return x < progress;
		}
	}

	@Override
	public boolean isDotBonusSelected( int x, int y )
	{
		return false;
	}

	@Override
	public void removeDot( int x, int y )
	{

	}

	@Override
	public void move()
	{

	}

	@Override
	public void dropDots()
	{

	}

	@Override
	public void unselectAllDots()
	{

	}

	@Override
	public void clearConnections()
	{

	}

	@Override
	public DotType getDotType( int x, int y )
	{
		switch (x)
		{
		case 0: return DotType.GREEN; 
		case 1: return DotType.BLUE;
		case 2: return DotType.YELLOW;
		case 3: return DotType.RED;
		case 4: return DotType.WHITE;
		case 5: return DotType.PURPLE;
		}
		
		return DotType.RED;
	}

	@Override
	public void unselectAllBonusDots()
	{

	}

	@Override
	public int getActiveDotX()
	{
		return 0;
	}

	@Override
	public int getActiveDotY()
	{
		return 0;
	}

	@Override
	public boolean isConnected( int x1, int y1, int x2, int y2 )
	{
		// Links only neighbours inside the chain: progress 3 gives links 0-1 and 1-2.
		return x1 == x2 - 1 && x2 < progress;
	}

	@Override
	public void connectDots( int x1, int y1, int x2, int y2 )
	{

	}

	@Override
	public void selectBonusDot( int x, int y )
	{

	}

	@Override
	public void reset()
	{
		progress = 0;
		// Also stops the demo highlight until resume turns it back on.
		animatedSwipe = false;
	}

	@Override
	public void onPressed( int x, int y )
	{
		// Only a press on the first dot starts a swipe.
		if (x == 0)
			progress = 1;
	}

	@Override
	public void onReleased()
	{
		// A chain short of all six dots is dropped, so only 6 or 0 is reported, and a release with
		// no swipe still reports 0.
		if (progress != 6)
			progress = 0;
		
		swipeProgress.onChainChanged( progress );
	}

	@Override
	public void onMove( int x, int y )
	{
		// Once a swipe has started on the first dot, progress follows the finger's column, so moving
		// back shortens the chain and skipped dots still count.
		if (progress > 0)
			progress = x + 1;
	}

	@Override
	public void unselectDot( int x, int y )
	{
		
	}

	@Override
	public int dotInChainX( int dotPos )
	{
		return 0;
	}

	@Override
	public int dotInChainY( int dotPos )
	{
		return 0;
	}

	@Override
	public int movesRemaining()
	{
		return 0;
	}

	@Override
	public void addToChain( int x, int y )
	{
		
	}

	@Override
	public void setChainLen( int len )
	{
		
	}

	@Override
	public void disconnectDots(int x1, int y1, int x2, int y2) {
		
	}

	@Override
	public int numOfConnections( int x, int y )
	{
		return 0;
	}

	@Override
	public int chainLen()
	{
		return 0;
	}

	@Override
	public int dotsRemoved()
	{
		return 0;
	}

	@Override
	public int getDotDropHeight( int x, int y )
	{
		return 0;
	}

	@Override
	public void onRenderred()
	{
		view.invalidate();
	}

	@Override
	public int maxDropHeight()
	{
		return 0;
	}

	@Override
	public void resetDropHeight()
	{
		
	}
	
	public void resume()
	{
		animationStarted = 0;
		animatedSwipe = true;
	}
}
