/*
 * Shows a list of NameValue questions as rounded buttons, one row per entry, each labelled with
 * its key in lower case. Whether a row's button is visible comes from a stored boolean keyed by
 * "ButtonQuestionPrefs" plus the row position, read through a PrefsEditor built from the context.
 * Each bound button gets a QuestionButtonListener carrying this adapter, the position and the
 * question text.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavan.Call.Video.gamerside.R;

import app.connection.PrefsEditor;
import app.model2.NameValue;
import markers.Marker;

import java.util.List;

public final class QuestionAdapter extends RecyclerView.Adapter {
  public List<NameValue> list;
  public Context context;
  public PrefsEditor prefs;
  public Marker listener;

  /**
   * The list reference is kept as given, so the caller's later changes to it appear here after a
   * refresh.
   */
  public QuestionAdapter(Context context, List<NameValue> queries) {
    this.context = context;
    list = queries;
    prefs = new PrefsEditor(context);
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new QuestionViewHolder(LayoutInflater.from(parent.getContext()), parent);
  }
  @Override
  public int getItemCount() {
    return list.size();
  }
  public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public Button button;
    public QuestionViewHolder(LayoutInflater inflater, ViewGroup parent) {
      super(inflater.inflate(R.layout.soda9, parent, false));
      // The inflated row is expected to contain a Button with id button_sender.
      button = (Button) itemView.findViewById(R.id.button_sender);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
      @SuppressLint("RecyclerView") int position) {
    QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
    try {
      // The stored flag follows the position, not the question text. If the list order changes, a
      // different question takes over the hidden state, for example question 3 moving to slot 2
      // inherits slot 2's flag.
      String question =  list.get(position).key;
      questionViewHolder.button.setText(question.toLowerCase());
      // Hide questions whose state was stored as already used
      if (prefs.pref.getBoolean("ButtonQuestionPrefs" + position, false)) {
        questionViewHolder.button.setVisibility(View.GONE);
      } else {
        questionViewHolder.button.setVisibility(View.VISIBLE);
      }
      questionViewHolder.button.setClickable(true);
      styleButton(questionViewHolder.button);
      // A new listener is built on every bind, so a recycled holder always carries the position
      // and text of the row it now shows.
      questionViewHolder.button.setOnClickListener(new QuestionButtonListener(this, position, question));
    } catch (Exception ignored) {

    }
  }
  /**
   * All four corners get a radius of 30 px, filled with color_gradient_1, the same colour as sent
   * chat text bubbles.
   */
  public void styleButton(Button getterButton) {
    GradientDrawable userViewBackground = new GradientDrawable();
    userViewBackground.setShape(GradientDrawable.RECTANGLE);
    userViewBackground.setColor(context.getResources().getColor(R.color.color_gradient_1));
    userViewBackground.setCornerRadii(new float[]{30, 30, 30, 30, 30, 30, 30, 30});
    getterButton.setBackground(userViewBackground);
  }

}
