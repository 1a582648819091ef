/*
 * Package-private contract around a TextClassifier: besides getting and setting the classifier,
 * implementers expose selection offsets, layout bounds, an index and related numeric settings.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

interface TextClassifierHost {
    void applyOffsets(int[] offsets, int arg);

    int[] getOffsets();

    TextClassifier getTextClassifier();

    int getSelectionStart();

    void setTextClassifier(TextClassifier tc);

    void setLimit(int arg);

    void setLayoutBounds(int left, int top, int right, int bottom);

    int getPriority();

    int getCount();

    void setSpanType(int arg);

    int getIndex();

    void setIndex(int arg);

    void setScale(int index, float arg);
}
