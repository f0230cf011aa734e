/*
 * Displays a chat conversation in a RecyclerView, where each AdUnitConfig item becomes one row and
 * its formatType picks the sent layout (1) or the received layout (any other value). Binding then
 * chooses between a text bubble and a picture bubble. Sent rows show a picture when adUnitId
 * equals "picture", loaded from pictureUrl. Received rows show a picture when adUnitId starts with
 * "http" or "www", loaded from that text. Text bubbles get a rounded GradientDrawable and a bounce
 * the first time their position is reached, tracked by lastAnimatedPosition; tapping any picture
 * opens a full-screen dialog held in picDialog.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;

import app.model2.AdUnitConfig;
import app.ui.holder.ReceiveMessageHolder;
import app.ui.holder.SentMessageHolder;
import app.loading.Defaults;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Activity activity;
  /**
   * Public and final, so callers change the rows by editing this list itself; every count, view
   * type and bind reads from it.
   */
  public final ArrayList<AdUnitConfig> messages;
  public boolean showNames;

  /**
   * Highest position that has played the entry animation. Starting at -1 lets position 0 animate,
   * and only text rows raise it.
   */
  public int lastAnimatedPosition = -1;

  /**
   * Set by showPictureDialog to the dialog it has just created, so each tap on a picture replaces
   * it.
   */
  public AlertDialog picDialog;

  /**
   * The no-argument Handler binds to the looper of the thread that builds the adapter, so
   * construction must happen on a thread with a looper, normally the main thread.
   */
  public Handler handler;

  public ChatAdapter(Activity activity) {
    this.activity = activity;
    this.messages = new ArrayList<>();
    this.handler = new Handler();
  }

  /**
   * Same as the first constructor, but it also turns on sender names for received rows.
   */
  public ChatAdapter(Activity activity, int sdk) {
    this.activity = activity;
    this.showNames = true;
    this.messages = new ArrayList<>();
    this.handler = new Handler();
  }

  @Override
  public int getItemViewType(int position) {
    // The view type is the item's formatType, and onBindViewHolder tests the same field against 1.
    // Keeping both tests on one field makes the holder casts there match the holder built here.
    return messages.get(position).formatType;
  }
  @Override
  public long getItemId(int i) {
    return super.getItemId(i);
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Only 1 gets the sent layout; 0, 2 or any other value falls through to the received layout.
    if (viewType == 1) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.soda3, parent, false);
      return new SentMessageHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.soda_17, parent, false);
      return new ReceiveMessageHolder(view);
    }
  }

  @SuppressLint({"SetTextI18n", "RecyclerView"})
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    AdUnitConfig message = messages.get(position);
    // The label is the time of binding, in the default locale's short time format, rather than a
    // time stored in the message, so a row rebound later shows a later time.
    String date = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
    if (message.formatType == 1) {
      SentMessageHolder sentHolder = (SentMessageHolder) holder;

      // The text "picture" in adUnitId, in any letter case, marks a picture message whose image
      // comes from pictureUrl.
      if (message.adUnitId.equalsIgnoreCase("picture")) {

        sentHolder.contentText.setVisibility(View.GONE);
        sentHolder.picLayout.setVisibility(View.VISIBLE);
        sentHolder.picLoading.setVisibility(View.VISIBLE);
        try {
          // The loading state set above stays until this runnable runs with the holder 6000 ms
          // (0x1770) later. If posting throws, the picture is shown and the spinner hidden at
          // once.
          handler.postDelayed(new SenderDelayRunnable(sentHolder), 0x1770L);
        } catch (Exception exception) {
          exception.printStackTrace();
          sentHolder.picImage.setVisibility(View.VISIBLE);
          sentHolder.picLoading.setVisibility(View.GONE);
        }

        // Type 1 gives the sent shape, with the smaller top-right corner.
        setPicBubbleBackground(sentHolder.sentLayout, 0x01);
        sentHolder.timeText.setTextColor(activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic_time));
        Glide.with(activity.getApplication()).load(message.pictureUrl).into(sentHolder.picImage);
        sentHolder.picImage.setOnClickListener(view -> showPictureDialog(ChatAdapter.this, message.pictureUrl));
      } else {
        sentHolder.contentText.setText(message.adUnitId);
        sentHolder.contentText.setVisibility(View.VISIBLE);
        sentHolder.picLayout.setVisibility(View.GONE);
        sentHolder.picLoading.setVisibility(View.GONE);
        sentHolder.contentText.setTextColor(activity.getResources().getColor(R.color.chat_color_text_sent));
        setBubbleBackground(sentHolder.sentLayout, 1);
        // Example: binding positions 0, 1 and 2 animates each one. Scrolling back to 1 then finds
        // 1 <= 2, so the animation is skipped.
        if (position > lastAnimatedPosition) {
          animateIn(sentHolder.sentLayout);
          lastAnimatedPosition = position;
        }
      }
      sentHolder.timeText.setText(date);
    } else {
      ReceiveMessageHolder receiveHolder = (ReceiveMessageHolder) holder;
      // Names appear only when the second constructor was used; the name comes from adContent and
      // the avatar from adMarkup.
      if (showNames) {
        receiveHolder.nameText.setText(messages.get(position).adContent);
        receiveHolder.nameText.setVisibility(View.VISIBLE);
        receiveHolder.nameText.setTextColor(activity.getResources().getColor(R.color.white));
      }

      receiveHolder.profileImage.setVisibility(View.VISIBLE);

      Glide.with(activity.getApplicationContext())
          .load(messages.get(position).adMarkup)
          .into(receiveHolder.profileImage);

      // A received message counts as a picture when its text starts with "http" or "www", and that
      // text is then the image address.
      if (message.adUnitId.startsWith("http") || message.adUnitId.startsWith("www")) {
        receiveHolder.picImage.setVisibility(View.VISIBLE);
        receiveHolder.picLayout.setVisibility(View.VISIBLE);
        receiveHolder.contentText.setVisibility(View.GONE);
        setPicBubbleBackground(receiveHolder.receiveLayout, 0x02);
        receiveHolder.timeText.setTextColor(activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic_time));
        Glide.with(activity.getApplicationContext()).load(message.adUnitId).apply(Defaults.DEFAULT).into(receiveHolder.picImage);
        try {
          // Same delayed hand-off as for sent pictures, using the received holder.
          handler.postDelayed(new ReceiverDelayRunnable(receiveHolder), 0x1770L);
        } catch (Exception exception) {
          exception.printStackTrace();
          receiveHolder.picImage.setVisibility(View.VISIBLE);
          receiveHolder.picLoading.setVisibility(View.GONE);
        }

        receiveHolder.picImage.setOnClickListener(v -> showPictureDialog(ChatAdapter.this, message.adUnitId));
      } else {
        receiveHolder.contentText.setText(message.adUnitId);

        receiveHolder.contentText.setVisibility(View.VISIBLE);
        receiveHolder.contentText.setTextColor(activity.getResources().getColor(R.color.chat_color_text_receive));
        receiveHolder.picLayout.setVisibility(View.GONE);
        receiveHolder.picImage.setVisibility(View.GONE);
        setBubbleBackground(receiveHolder.receiveLayout, 2);
        if (position > lastAnimatedPosition) {
          animateIn(receiveHolder.receiveLayout);
          lastAnimatedPosition = position;
        }
      }
      receiveHolder.timeText.setText(date);
    }
  }

  /**
   * Builds a new drawable on each call. Type 1 uses the sent colour with a 10 px top-right corner,
   * and type 2 the received colour with a 10 px top-left corner; all other corners are 30 px. Any
   * other type leaves the layout's background as it was.
   */
  public void setBubbleBackground(RelativeLayout sentLayout, int type) {
    GradientDrawable background = new GradientDrawable();
    background.setShape(GradientDrawable.RECTANGLE);
    switch (type) {
      case 0x01:
        background.setColor(activity.getResources().getColor(R.color.color_gradient_1));
        // Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left.
        background.setCornerRadii(new float[]{0x1E, 0x1E, 0x0A, 0x0A, 0x1E, 0x1E, 0x1E, 0x1E});
        sentLayout.setBackground(background);
        break;
      case 0x02:
        background.setColor(activity.getResources().getColor(R.color.chat_color_sp_receiver));
        background.setCornerRadii(new float[]{0x0A, 0x0A, 0x1E, 0x1E, 0x1E, 0x1E, 0x1E, 0x1E});
        sentLayout.setBackground(background);
        break;
    }
  }

  /**
   * Same corner shapes as setBubbleBackground, but both types share the single picture-bubble
   * colour.
   */
  public void setPicBubbleBackground(RelativeLayout sentLayout, int type) {
    GradientDrawable background = new GradientDrawable();
    background.setShape(GradientDrawable.RECTANGLE);
    switch (type) {
      case 0x01:
        background.setColor(activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic));
        background.setCornerRadii(new float[]{0x1E, 0x1E, 0x0A, 0x0A, 0x1E, 0x1E, 0x1E, 0x1E});
        sentLayout.setBackground(background);
        break;
      case 0x02:
        background.setColor(activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic));
        background.setCornerRadii(new float[]{0x0A, 0x0A, 0x1E, 0x1E, 0x1E, 0x1E, 0x1E, 0x1E});
        sentLayout.setBackground(background);
        break;
    }
  }

  public void animateIn(RelativeLayout layout) {
    // The bounce animation is loaded from resources, and its interpolator is then replaced by
    // DampedSineInterpolator before it starts on the bubble.
    Animation bounce = AnimationUtils.loadAnimation(activity.getApplication(), R.anim.bounce);
    DampedSineInterpolator interpolator = new DampedSineInterpolator();
    bounce.setInterpolator(interpolator);
    layout.startAnimation(bounce);
  }

  /**
   * Static, taking the adapter explicitly. The dialog uses the FullView theme and cannot be
   * cancelled by back or an outside touch, so the close button, whose listener receives the
   * adapter and through it picDialog, is the way out.
   */
  public static void showPictureDialog(ChatAdapter adapter, String picture) {
    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.FullView);
    View view = adapter.activity.getLayoutInflater().inflate(R.layout.soda_22, null);
    builder.setView(view)
        .setCancelable(false);
    adapter.picDialog = builder.create();
    ImageView imageView = view.findViewById(R.id.viewer);

    Glide.with(adapter.activity.getApplicationContext()).load(picture).into(imageView);

    if (picture != null) {
      Glide.with(adapter.activity.getApplicationContext()).load(picture).into(imageView);
    }

    adapter.picDialog.show();

    // The close listener gets the adapter rather than the dialog, so it works on whatever
    // picDialog holds.
    view.findViewById(R.id.close).setOnClickListener(new DismissClickListener(adapter));

  }

}
