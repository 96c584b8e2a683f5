package gr.welvenia.greekphotography;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Launcher: four buttons open the galleries, the workshops, and the photographers and information
 * pages, which are shown in the container below the buttons.
 */
public class Main extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    /** Called by the buttons of the main layout. */
    public void open(View button) {
        switch (button.getId()) {
        case R.id.btn_galleries:
            startActivity(new Intent(this, Galleries.class));
            break;
        case R.id.btn_workshops:
            startActivity(new Intent(this, Workshops.class));
            break;
        case R.id.btn_photographers:
            show(new Photographers());
            break;
        case R.id.btn_information:
            show(new InformationTab());
            break;
        }
    }

    private void show(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }
}
