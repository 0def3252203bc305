/*
 * Handles two kinds of tap, chosen by mode. Mode 0 expects a FontAdapter and a String, and shows a
 * ModalDialog built from font_action_sheet holding the text and copy, share and close buttons. Any
 * other mode expects a PreviewAdapter and the tapped ItemHolder. It maps the holder's adapter
 * position to a FontFile in the hosting FontSettingsFragment's fontOptions and starts
 * PreviewActivity for that font.
 */
package app.fonts;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.android.font.typeface.cool.font.PreviewActivity;
import com.sellevo.android.font.typeface.cool.font.R;

import app.ads.FontSelectionListener;

import app.data.FontRepository;


import app.fontsize.ActionClickListener;
import app.fontsize.FontSettingsFragment;

import app.handlers.HolderClickListener;

import app.promo.PromoHolder;

import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;

import app.sheet.ModalDialog;

public final class FontItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapterRef;
    public final Object data;
    /**
     * If a mode is paired with the wrong adapter or data type, onClick throws ClassCastException.
     */
    public final int mode;

    public FontItemClickListener(ItemAdapter adapter, Object data, int mode) {
        this.mode = mode;
        this.adapterRef = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The close button's HolderClickListener receives this holder, not a dialog; value
                // is replaced further down, after that listener is attached.
                FontRepository dialogHolder = new FontRepository(22, false);
                Context context = ((FontAdapter) this.adapterRef).context;
                FontSelectionListener fontSelectionListener = new FontSelectionListener(context);
                dialogHolder.value = new ModalDialog(context, R.style.BottomSheetTheme);
                View inflate = LayoutInflater.from(context).inflate(R.layout.font_action_sheet, null);
                TextView textView = inflate.findViewById(R.id.sheet_text);
                ImageButton closeButton = inflate.findViewById(R.id.sheet_close);
                ImageButton shareButton = inflate.findViewById(R.id.sheet_share);
                String text = (String) this.data;
                // Copy and share get the same text and listener, told apart by ActionClickListener
                // mode 0 or 1.
                inflate.findViewById(R.id.sheet_copy).setOnClickListener(new ActionClickListener(0, fontSelectionListener, text));
                shareButton.setOnClickListener(new ActionClickListener(1, fontSelectionListener, text));
                closeButton.setOnClickListener(new HolderClickListener(dialogHolder, 4));
                textView.setText(text);
                ModalDialog modalDialog = new ModalDialog(context, 0);
                // Reads one boolean attribute from the dialog's theme, defaulting to false when
                // the theme does not define it.
                modalDialog.edgeToEdgeEnabled = modalDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969015}).getBoolean(0, false);
                dialogHolder.value = modalDialog;
                modalDialog.setContentView(inflate);
                ((ModalDialog) dialogHolder.value).show();
                return;
            }
            default: {
                ItemHolder holder = (ItemHolder) this.data;
                RecyclerView recyclerView = holder.ownerRecyclerView;
                // -1 covers both a holder not attached to a RecyclerView and a view with no
                // adapter position; in either case the tap is ignored.
                int position = recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(holder.itemView);
                if (position != -1) {
                    PreviewAdapter previewAdapter = (PreviewAdapter) this.adapterRef;
                    PromoHolder promoHolder = (PromoHolder) previewAdapter.hostHolder.value;
                    // The adapter position indexes fontOptions, so that list must be in the same
                    // order as the rows this adapter shows.
                    FontFile fontFile = (FontFile) ((FontSettingsFragment) promoHolder.host).fontOptions.get(position);
                    Fragment fragment = (FontSettingsFragment) promoHolder.host;
                    Intent intent = new Intent(fragment.getActivity(), PreviewActivity.class);
                    intent.putExtra("fontName", fontFile.name);
                    intent.putExtra("ttf", fontFile.fileName);
                    fragment.getActivity().startActivity(intent);
                    previewAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
