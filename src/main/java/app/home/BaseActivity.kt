package app.home

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The activity's view comes from a view binding. It also plays Hilt's part for HomeActivity: its
 * fields are injected before onCreate, and `by viewModels()` creates Hilt view models.
 */
abstract class BaseActivity<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> B
) : AppCompatActivity(), GeneratedComponentManagerHolder {
    lateinit var binding: B
        private set
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // Runs in ComponentActivity.onCreate, before any of the subclass's onCreate code.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as HomeActivityInjector).inject(this as HomeActivity)
            }
        }
    }

    abstract fun setupAds()
    abstract fun observeViewModel()
    abstract fun startViewModelScope()
    abstract fun initNavigationAndReview()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        observeViewModel()
        startViewModelScope()
        initNavigationAndReview()
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
