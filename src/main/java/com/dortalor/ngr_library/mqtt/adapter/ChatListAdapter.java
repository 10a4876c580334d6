/*
 * Adapter that shows a chat message list in a RecyclerView. getItemViewType turns each ChatList's
 * direction (getTypes "SendOut" or "Receive") and kind (getMultipleOptions "Text", "Image",
 * "Voice" or "Player") into a code from 1 to 8. onCreateViewHolder inflates the layout and holder
 * for that code, and onBindViewHolder fills in the time, text, image or voice length. Each holder
 * reports taps on the avatar, image or voice area to one MyItemClickListener, along with the
 * holder's position. The listener is handed to each holder when the holder is created.
 */
package com.dortalor.ngr_library.mqtt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.component.rectangleImageView.PicUtil;
import com.dortalor.ngr_library.mqtt.bean.ChatList;
import com.dortalor.ngr_library.utils.OtherUtils;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int variableId;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so the caller's list and addData share the same backing data.
     */
    private List<ChatList> list;
    private Context context;
    /**
     * Captured by each holder when it is built, not read again at click time.
     */
    private MyItemClickListener mItemClickListener;

    public ChatListAdapter(Context context, List<ChatList> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    /**
     * Appends a message at the end of the list and animates it in.
     */
    public void addData(ChatList myBean) {
        // Insertion index is the old size, so after adding to a 3-item list the new item sits at
        // index 3 and notifyItemInserted gets size() - 1 = 3.
        list.add(list.size(), myBean);
        //如果不使用notifyItemInserted，没有动画效果
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Mapping: SendOut Text 1, Image 2, Voice 5, Player 7; Receive Text 3, Image 4, Voice 6,
     * Player 8. The string literal comes first in each equals call, so a null field falls through
     * instead of throwing.
     */
    @Override
    public int getItemViewType(int position) {
        ChatList chatList = list.get(position);
        if ("SendOut".equals(chatList.getTypes())) {
            if ( "Text".equals(chatList.getMultipleOptions())) {
                return 1;
            } else if ("Image".equals(chatList.getMultipleOptions())) {
                return 2;
            }else if ("Voice".equals(chatList.getMultipleOptions())) {
                return 5;
            }else if ("Player".equals(chatList.getMultipleOptions())) {
                return 7;
            }
        } else if ("Receive".equals(chatList.getTypes())) {
            if ("Text".equals(chatList.getMultipleOptions())) {
                return 3;
            } else if ("Image".equals(chatList.getMultipleOptions())) {
                return 4;
            }else if ("Voice".equals(chatList.getMultipleOptions())) {
                return 6;
            }else if ("Player".equals(chatList.getMultipleOptions())) {
                return 8;
            }
        }
        // Any other combination gets the default type 0, which onCreateViewHolder turns into an
        // empty placeholder item.
        return super.getItemViewType(position);
    }

    /**
     * 创建ViewHolder，第一次显示的时候调用
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code here must match one returned by getItemViewType. A new message kind needs a
        // branch in both methods and a matching instanceof branch in onBindViewHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_send_out_text, parent, false);
            ViewHolderSendOutText holder = new ViewHolderSendOutText(view, mItemClickListener);
            return holder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_send_out_image, parent, false);
            ViewHolderSendOutImage holder = new ViewHolderSendOutImage(view, mItemClickListener);
            return holder;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_receive_text, parent, false);
            ViewHolderReceiveText holder = new ViewHolderReceiveText(view, mItemClickListener);
            return holder;
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_receive_image, parent, false);
            ViewHolderReceiveImage holder = new ViewHolderReceiveImage(view, mItemClickListener);
            return holder;
        }else if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_send_out_voice, parent, false);
            ViewHolderSendOutVoice holder = new ViewHolderSendOutVoice(view, mItemClickListener);
            return holder;
        }else if (viewType == 6) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_receive_voice, parent, false);
            ViewHolderReceiveVoice holder = new ViewHolderReceiveVoice(view, mItemClickListener);
            return holder;
        }else if (viewType == 8) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_receive_player, parent, false);
            ViewHolderReceivePlayer holder = new ViewHolderReceivePlayer(view, mItemClickListener);
            return holder;
        }else if (viewType == 7) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat_send_player, parent, false);
            ViewHolderSendOutPlayer holder = new ViewHolderSendOutPlayer(view, mItemClickListener);
            return holder;
        }


        // Fallback for unknown view types. It is an anonymous subclass because
        // RecyclerView.ViewHolder is abstract, and its bare View shows nothing.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    /**
     * 绑定ViewHolder，数据和View绑定，每一个item显示的时候调用
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatList chatList = list.get(position);
        // The time label is looked up in every item. The null check lets layouts without tv_Time,
        // such as the placeholder, skip it.
        TextView textView = holder.itemView.findViewById(R.id.tv_Time);
        if (textView != null) {
            textView.setText(chatList.getTime());
        }

        // Dispatch goes by holder class, which follows from the view type chosen for this
        // position.
        if (holder instanceof ViewHolderSendOutText) {
            TextView textView1 = holder.itemView.findViewById(R.id.tv_item_send_txt);
            textView1.setText(chatList.getContent());
        } else if (holder instanceof ViewHolderSendOutImage) {
            // Sent images go through PicUtil with empty_icon as the fallback drawable. Received
            // images and player thumbnails below load directly with Glide.
            PicUtil.getShopNormalRectangle(context, chatList.getImages(), ((ViewHolderSendOutImage) holder).iv_send_image, 4, R.drawable.empty_icon);
        } else if (holder instanceof ViewHolderReceiveText) {
            TextView textView1 = holder.itemView.findViewById(R.id.tv_item_receive_txt);
            textView1.setText(chatList.getContent());
        } else if (holder instanceof ViewHolderReceiveImage) {
            // Skipping the memory cache makes Glide load the image again each time the item is
            // bound. ic_launcher is shown if the load fails.
            Glide.with(context)
                    .load(list.get(position).getImages())
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_launcher)
                    .into(((ViewHolderReceiveImage) holder).iv_from_image);
        }else if (holder instanceof ViewHolderSendOutVoice) {
            TextView tv_second = holder.itemView.findViewById(R.id.tv_second);
            // The Voice field is concatenated into a string and formatted by
            // OtherUtils.floatromovedian before it appears in tv_second.
            tv_second.setText(OtherUtils.floatromovedian(chatList.Voice+""));
        }else if (holder instanceof ViewHolderReceiveVoice) {

        }else if (holder instanceof ViewHolderReceivePlayer) {
            // A received player item shows the URL from getImages as its thumbnail.
            Glide.with(context)
                    .load(list.get(position).getImages())
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_launcher)
                    .into(((ViewHolderReceivePlayer) holder).iv_from_image);
        }else if (holder instanceof ViewHolderSendOutPlayer) {
            // A sent player item shows its getImages value in iv_send_image.
            Glide.with(context)
                    .load(list.get(position).getImages())
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_launcher)
                    .into(((ViewHolderSendOutPlayer) holder).iv_send_image);
        }
    }



    @Override
    public int getItemCount() {
        // Reads the shared list each time, so outside changes count only once RecyclerView is
        // notified.
        return list.size();
    }

    /**
     * Only holders created after this call get the listener. Holders built earlier keep null and
     * ignore taps until RecyclerView creates new ones.
     */
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    /**
     * Sent text item. Only the avatar (from_person) is clickable.
     */
    public static class ViewHolderSendOutText extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;

        public ViewHolderSendOutText(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A null listener, possible when no listener was set before creation, makes every tap
            // a no-op.
            if (myItemClickListener != null) {
                if (v.getId() == R.id.from_person) {
                    // getPosition gives the holder's position when tapped, so the listener can
                    // index the adapter's list.
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
            }
        }
    }

    /**
     * Sent image item. The image view is cached for binding, and both the avatar and the image
     * report taps.
     */
    public static class ViewHolderSendOutImage extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;
        private ImageView iv_send_image;

        public ViewHolderSendOutImage(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            iv_send_image = itemView.findViewById(R.id.iv_send_image);
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
            itemView.findViewById(R.id.iv_send_image).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                if (v.getId() == R.id.from_person) {
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
                // A separate if rather than else-if is harmless, since a view's id matches at most
                // one of the two checks.
                if (v.getId() == R.id.iv_send_image) {
                    myItemClickListener.onItemChatImage(v, getPosition());
                }
            }
        }
    }
   /**
    * Sent voice item. A tap on the fl_voice area goes to onItemChatVoice, a tap on the avatar to
    * onItemChatHead.
    */
   public static class ViewHolderSendOutVoice extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;


        public ViewHolderSendOutVoice(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            itemView.findViewById(R.id.fl_voice).setOnClickListener(this);
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                if (v.getId() == R.id.from_person) {
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
                if (v.getId() == R.id.fl_voice) {
                    myItemClickListener.onItemChatVoice(v, getPosition());
                }
            }
        }
    }

   /**
    * Sent player item. It uses the same iv_send_image id as the image item, but a tap routes to
    * onItemChatPlayer, not onItemChatImage.
    */
   public static class ViewHolderSendOutPlayer extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;
        private ImageView iv_send_image;
        public ViewHolderSendOutPlayer(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            iv_send_image = itemView.findViewById(R.id.iv_send_image);
            itemView.findViewById(R.id.iv_send_image).setOnClickListener(this);
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                if (v.getId() == R.id.iv_send_image) {
                    myItemClickListener.onItemChatPlayer(v, getPosition());
                }
                if (v.getId() == R.id.from_person) {
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
            }
        }
    }


   /**
    * Received text item, where only the avatar reports taps.
    */
   public static class ViewHolderReceiveText extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;

        public ViewHolderReceiveText(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                if (v.getId() == R.id.from_person) {
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
            }
        }
    }

   /**
    * Received image item, using iv_from_image for both binding and the image tap callback.
    */
   public static class ViewHolderReceiveImage extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;
        private ImageView iv_from_image;

        public ViewHolderReceiveImage(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            iv_from_image = itemView.findViewById(R.id.iv_from_image);
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
            itemView.findViewById(R.id.iv_from_image).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                if (v.getId() == R.id.from_person) {
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
                if (v.getId() == R.id.iv_from_image) {
                    myItemClickListener.onItemChatImage(v, getPosition());
                }
            }
        }
    }
    /**
     * Received player item. It shares the iv_from_image id with the received image item, yet its
     * image tap calls onItemChatPlayer.
     */
    public static class ViewHolderReceivePlayer extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;
        private ImageView iv_from_image;

        public ViewHolderReceivePlayer(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            iv_from_image = itemView.findViewById(R.id.iv_from_image);
            itemView.findViewById(R.id.iv_from_image).setOnClickListener(this);
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                if (v.getId() == R.id.from_person) {
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
                if (v.getId() == R.id.iv_from_image) {
                    myItemClickListener.onItemChatPlayer(v, getPosition());
                }
            }
        }
    }

   /**
    * Received voice item. Binding leaves it untouched, so only its click wiring applies.
    */
   public static class ViewHolderReceiveVoice extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener myItemClickListener;


        public ViewHolderReceiveVoice(View itemView, MyItemClickListener listener) {
            super(itemView);
            myItemClickListener = listener;
            itemView.findViewById(R.id.fl_voice).setOnClickListener(this);
            itemView.findViewById(R.id.from_person).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myItemClickListener != null) {
                if (v.getId() == R.id.from_person) {
                    myItemClickListener.onItemChatHead(v, getPosition());
                }
                if (v.getId() == R.id.fl_voice) {
                    myItemClickListener.onItemChatVoice(v, getPosition());
                }
            }
        }
    }



    /**
     * Callbacks for taps inside chat items. Each gets the tapped view and the holder's position,
     * and the implementer looks up the ChatList at that position itself.
     */
    public interface MyItemClickListener {
        void onItemChatHead(View view, int position);

        void onItemChatImage(View view, int position);

        void onItemChatVoice(View view, int position);
        void onItemChatPlayer(View view, int position);
    }

}
