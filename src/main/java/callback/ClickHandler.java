package callback;

import android.view.View;

/**
 * The click listener that the binding classes create: hands a click on to their handleClick with
 * the source id that tells which view was clicked.
 */
public final class ClickHandler implements View.OnClickListener {

    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.handleClick(mSourceId, view);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }
}
